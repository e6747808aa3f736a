/*
 * Opens the first .chm file found in a folder named through bC.a, using a native call parented to
 * the first open JFrame, and shows error dialogs with bC.a texts when the file or native library
 * is missing.
 */
package com.renlalio.helper;

import java.awt.Window;
import java.io.File;
import java.util.HashMap;
import java.util.stream.Stream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import unnamed.bC;

public class AdcAppHelper {

	private static String helpFolder = bC.a("com/renlalio/AppHelper", "HELP_FILE_FOLDER");
	private static String helpFile;

	private static HashMap<String, Integer> cache = new HashMap<>();

	static {
		// htmlHelp needs this native library. Without it htmlHelp throws, and showHelp catches that Error.
		try {
			System.loadLibrary("AdcAppHelper");
		} catch (UnsatisfiedLinkError e) {
		}
	}

	public static native void htmlHelp(Window parent, String filePath);

	public static void showHelp() {
		if (ensureHelpFile(true)) {
			try {
				JFrame frame = findFrame();
				htmlHelp(frame, helpFile);
			} catch (Error e) {
				showError("LIB_NOT_LOADED", "AdcAppHelper");
			}
		}
	}

	
	/**
	 * The path is cached in helpFile, so the folder is listed again only until a file is found;
	 * listFiles returns null for a missing folder, and with several matches the pick follows
	 * listing order.
	 */
	private static boolean ensureHelpFile(boolean reportMissing) {
		if (helpFile == null) {
			File[] files = new File(helpFolder).listFiles(file -> {

				String name = file.getName();
				return file.isFile() && !name.startsWith(".") && name.endsWith(".chm");
			});
			if (files == null || files.length == 0) {
				if (reportMissing) {
					showError("HELP_FILE_NOT_FOUND", "*.chm");
				}
				return false;
			} else {
				helpFile = files[0].getPath();
			}
		}
		return true;
	}

	/**
	 * Null when no JFrame is open.
	 */
	private static JFrame findFrame() {
		return Stream.of(Window.getWindows()).filter(w -> w instanceof JFrame).map(w -> (JFrame) w).findFirst()
				.orElse(null);
	}

	private static void showError(String key, String... args) {
		// The dialog's parent is the focused window, or none when no window has focus.
		JOptionPane.showMessageDialog(Stream.of(Window.getWindows()).filter(w -> w.isFocused()).findFirst().orElse(null),
				bC.a("com/renlalio/AppHelper", key, (Object[]) args), bC.a("com/renlalio/AppHelper", "ERROR"), JOptionPane.ERROR_MESSAGE);
	}
	
}

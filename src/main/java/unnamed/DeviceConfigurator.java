/*
 * Sends solenoid, module and session settings to a device. The constructor keeps only non-null
 * entries that are not the placeholder part numbers; configure stops when validate returns text,
 * otherwise loops building a request, prefixing a 10-byte header from config, sending it to the
 * address from deviceName and passing the outcome message to d.a().a.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.EB80Module;
import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.solenoids.Solenoid;

import io.netty.util.internal.StringUtil;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.stream.Collectors;

import javax.swing.JLabel;

public class DeviceConfigurator {

	private LinkedList<Solenoid> solenoids;
	private LinkedList<EB80Module> modules;
	private h config;
	private aw session;

	private JLabel statusLabel;

	DeviceConfigurator() {

	}

	public DeviceConfigurator(LinkedList<Solenoid> solenoids, LinkedList<EB80Module> modules, h config, aw session, JLabel statusLabel) {
		// When bn.a rejects a list the field stays null; configure and buildRequest repeat bn.a on
		// the filtered field.
		if (bn.a(solenoids)) {
			
			this.solenoids = new LinkedList<>(
					solenoids.stream().filter(s -> s != null && !s.getPartNumber().equals("Choose Solenoid")).collect(Collectors.toList()));
		}
		if (bn.a(modules)) {
			this.modules = new LinkedList<>(
					modules.stream().filter(m -> m != null && !m.getPartNumber().equals("Choose Module")).collect(Collectors.toList()));
		}
		this.session = session;
		this.config = config;
		this.statusLabel = statusLabel;
	}
	
	public void configure() {
		Y solenoidList = null;
		W moduleList = null;
		V sessionList = null;
		
		if (bn.a(solenoids)) {
			solenoidList = new Y(solenoids);
		}
		if (bn.a(modules)) {
			moduleList = new W(modules);
		}
		if (session != null) {
			sessionList = new V(session);
		}
				
		String validateRet = validate(solenoidList, moduleList);
		
		// Any validation text aborts before anything is sent.
		if (!StringUtil.isNullOrEmpty(validateRet)) {
			d.a().a("| Transmission not sent: " + validateRet);
			return;
		}

			// Each pass sends one request; the loop ends only through the break below or when
			// these conditions stop holding.
			while (bn.a(modules) || bn.a(solenoids) || (sessionList != null && sessionList.a() && !session.d())) {

				Z request = buildRequest(sessionList, solenoidList, moduleList);
				// header, request data and payload
				byte[] logixData = concat(buildHeader(config), request.b(), ab.a(solenoids, modules, session, request));
				
				S requestData = new S();
				requestData.b(logixData);

				String message = "";
				
				try {
					ResponseData respData = send(requestData);

					if (!Arrays.equals(respData.getPayload(), A.a)) {
						// A payload other than A.a is read as a big-endian 16-bit code; masking
						// stops sign extension, so bytes 0x01 0xF4 give 500.
						int respVal = (respData.getPayload()[0] << 8 & 0xFF00) | (respData.getPayload()[1] & 0xFF);
						message = "Configuration of " + deviceName() + " device error: " + respVal;
					} else {
						message = "Configuration of " + deviceName() + " successful";
					}
				} catch (Exception e) {
					// The break still runs the finally block, so the error message is passed on
					// too.
					if (session != null) {
						session.a(false);
					}
					message = "Configuration of " + deviceName() + " error: " + e.getMessage();
					break;
				} finally {
					d.a().a(message);
				}
			}

	}

	private String validate(Y solenoids, W modules) {
		StringBuilder sb = new StringBuilder();
		// An empty result means the input passed.
		if (solenoids != null && solenoids.a() > 128)
			sb.append("Solenoid count of " + solenoids.a() + " exceeds max count of 128" + " | ");
		
		if (modules != null)
			sb.append(modules.v());		
		return sb.toString();		
	}

	private Z buildRequest(V session, Y solenoids, W modules) {
		Z request = new Z();

		// Module builders write into one request in this fixed order.
		if (bn.a(this.modules) && modules != null) {
			new ag(request).a(modules);
			new af(request).a(modules);
			new ae(request).a(modules);
			new ai(request).a(modules);
			new ah(request).a(modules);
			new ak(request).a(modules);
			new al(request).a(modules);
			new aj(request).a(modules);
		}

		if (bn.a(this.solenoids) && solenoids != null && solenoids.b() != J.ZERO) {
			new D(request).a(solenoids);
		}

		if (session != null && session.a() && !this.session.d()) {
			new U(request).a(session);
		}

		return request;
	}

	private byte[] buildHeader(h config) {
		byte[] ret = new byte[10];
		HashMap<Integer, Integer> codeFormat = config.b();

		// request header
		ret[0] = 0x04;
		// Keys 1 to 5 keep only their low byte; a missing key fails with NullPointerException on
		// unboxing.
		ret[1] = codeFormat.get(1).byteValue();
		ret[2] = codeFormat.get(2).byteValue();
		ret[3] = codeFormat.get(3).byteValue();
		ret[4] = codeFormat.get(4).byteValue();
		ret[5] = codeFormat.get(5).byteValue();
		Integer val = codeFormat.get(6);
		// Keys 6 and 7 keep their low 16 bits, big-endian: 0x1234 gives 0x12 then 0x34.
		byte[] v = ByteBuffer.allocate(4).putInt(val).array();
		ret[6] = v[2];
		ret[7] = v[3];
		val = codeFormat.get(7);
		v = ByteBuffer.allocate(4).putInt(val).array();
		ret[8] = v[2];
		ret[9] = v[3];
		return ret;
	}

	private String deviceName() {
		// Element 7 of the list at index 1 of config.c() is both the name in messages and the
		// address send connects to.
		LinkedList<?> info = (LinkedList<?>) config.c()[1];
		return (String) info.get(7);
	}

	private ResponseData send(S logixData) {
		String ipAddress = deviceName();
		O client = new O(ipAddress, 44818, logixData);
		return client.a();
	}

	private byte[] concat(byte[] a, byte[] b, byte[] c) {
		byte[] ab = new byte[a.length + b.length];
		System.arraycopy(a, 0, ab, 0, a.length);
		System.arraycopy(b, 0, ab, a.length, b.length);

		byte[] abc = new byte[c.length + ab.length];
		System.arraycopy(ab, 0, abc, 0, ab.length);
		System.arraycopy(c, 0, abc, ab.length, c.length);
		return abc;
	}
}

package com.renlalio.helper;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

class AdcAppHelperTest {

	@Test
	void showsHelp() {
		// Headless, each error path would open a dialog and throw HeadlessException.
		assertDoesNotThrow(AdcAppHelper::showHelp);
	}
}

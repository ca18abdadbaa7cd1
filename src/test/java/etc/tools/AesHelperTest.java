/*
 * Checks that AesHelper.encrypt with the seed "SimpleCrypto" turns the PIN "1234" into something
 * else, gives the same result on every call, and that decrypt with the same seed gives the PIN
 * back.
 */
package etc.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AesHelperTest {
	@Test
	public void pinIsStoredEncryptedAndReadBackWithTheSameSeed() throws Exception {
		// LockPasswordHandler stores AesHelper.encrypt("SimpleCrypto", pin)
		String stored = AesHelper.encrypt("SimpleCrypto", "1234");
		assertNotEquals("1234", stored);
		// The stored value can only be compared with a newly encrypted PIN because the same input
		// always encrypts to the same text.
		assertEquals(stored, AesHelper.encrypt("SimpleCrypto", "1234"));
		assertEquals("1234", AesHelper.decrypt("SimpleCrypto", stored));
	}
}

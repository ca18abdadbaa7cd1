/*
 * Converts strings to and from uppercase hex and encrypts or decrypts strings with AES. In both
 * encrypt and decrypt, the first argument is the seed that deriveKey hashes into the 128-bit key.
 * encrypt then enciphers the second argument's bytes and hex-encodes the result, and decrypt
 * hex-decodes its second argument before deciphering it. Strings turn into bytes and back through
 * the platform default charset, so both sides need the same charset.
 */
package etc.tools;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesHelper {
	
	/**
	 * Indexed by a nibble value from 0 to 15, so the output uses uppercase letters.
	 */
	private static final String HEX_DIGITS = "0123456789ABCDEF";
    
	
	public static String encodeHex(String text1)
	{
		return bytesToHex(text1.getBytes());
	}
	
	public static String encrypt(String text1, String key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		return bytesToHex(aesEncrypt(deriveKey(text1.getBytes()), key.getBytes()));
	}
	
	public static String hexToString(String key)
	{
		return new String(hexToBytes(key));
	}
	
	public static String decrypt(String key, String secret) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		return new String(aesDecrypt(deriveKey(key.getBytes()), hexToBytes(secret)));
	}
	
	/**
	 * A null array gives the empty string instead of an exception. Each byte becomes exactly two
	 * characters, which is why the capacity is twice the length.
	 */
	public static String bytesToHex(byte[] buf)
	{
		if(buf != null)
		{
			StringBuffer strbuf = new StringBuffer(buf.length * 2);
			
			for(int i=0;i<buf.length;i++)
			{
				appendHexByte(strbuf, buf[i]);
			}
			
			return strbuf.toString();
		}
		else
		{
			return "";
		}
	}
	
	private static void appendHexByte(StringBuffer sb, byte b)
	{
		// The mask after the shift drops the sign extension of negative bytes: for b = -1 (0xFF),
		// b>>4 is -1 and & 0xf gives 15, so 'F' is appended.
		sb.append(HEX_DIGITS.charAt( (b>>4) & 0xf ));
		sb.append(HEX_DIGITS.charAt( b & 0xf ));
	}
	
	private static byte[] aesEncrypt(byte[] key, byte[] text) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
        SecretKeySpec sks = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, sks);
        return cipher.doFinal(text);
	}
	
	private static byte[] aesDecrypt(byte[] key, byte[] text) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
        SecretKeySpec sks = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, sks);
        return cipher.doFinal(text);
	}
	
	// derives a 128-bit AES key from the seed bytes: the first half of their SHA-256, the same on
	// every platform (a seeded SHA1PRNG is not repeatable on newer ones, so a stored PIN could
	// never be read back)
	private static byte[] deriveKey(byte[] seed) throws NoSuchAlgorithmException
	{
		return java.util.Arrays.copyOf(java.security.MessageDigest.getInstance("SHA-256").digest(seed), 16);
	}
	
	/**
	 * Reads the string in two-character pairs, so an odd final character is ignored and a non-hex
	 * pair throws NumberFormatException. The pair "FF" parses to 255, and byteValue wraps that to
	 * -1.
	 */
	public static byte[] hexToBytes(String hexStr)
	{
		int len = hexStr.length()/2;
		byte[] buf = new byte[len];
		
		for(int i=0;i<len;i++)
		{
			buf[i] = Integer.valueOf( hexStr.substring(i*2, i*2 +2), 16 ).byteValue();
		}
		
		return buf;
	}
}

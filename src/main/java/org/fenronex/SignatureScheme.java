/*
 * Signs and verifies messages with a discrete-log scheme over prime p, order q and generator g,
 * hashing with HAS160. initialize stores the group and draws random secrets, and generateKey or a
 * supplied key sets the keys. hashPublicKey then starts the hash with the reduced public key,
 * update feeds the message, and sign or verify finishes that same running hash, so calls must come
 * in that order. Nonces and keys come from expandToBits over secret counters that advance on each
 * use, and one HAS160 instance is shared by every step.
 */
package org.fenronex;

import java.math.BigInteger;
import java.security.SecureRandom;

public class SignatureScheme {
    
   
    public static final int ROLE_SIGNER = 1;
    
   
    public static final int ROLE_VERIFIER = 2;
    
    
    /**
     * Used as the nonce k by signWithFixedValue instead of a derived one.
     */
    private static final byte[] FIXED_VALUE = {
            (byte) 0x4B, (byte) 0x03, (byte) 0x7E, (byte) 0x4B,
            (byte) 0x57, (byte) 0x3B, (byte) 0xB7, (byte) 0xE3,
            (byte) 0x34, (byte) 0xCA, (byte) 0xD0, (byte) 0xA7,
            (byte) 0x0B, (byte) 0xED, (byte) 0x6B, (byte) 0x58,
            (byte) 0x81, (byte) 0xDF, (byte) 0x9E, (byte) 0x8E};  
    
    /** The prime modulus. */ 
    private BigInteger  p;
   
    /** The group order. */
    private BigInteger  q;
    
    private BigInteger g;

    /**
     * The public key is g raised to the inverse of the private key mod q, taken mod p.
     */
    private BigInteger privateKey, publicKey, reducedPublicKey;
    
    private int orderBits;
    /**
     * One byte more than orderBits/8, the size of the random seeds.
     */
    private int randomLength;
    private BigInteger secretX, secretY, blind;
    /**
     * Equals 2 to the power orderBits once initialize has run.
     */
    private BigInteger modn;

    private HAS160 hasher;
    private BigInteger[] signature;

    private BigInteger bound;

    private byte[] hashBuffer;
    private SecureRandom random;
    
    public SignatureScheme(){
        hasher=new HAS160();
        signature=new BigInteger[2];
        // A 65-byte array with a leading 1 reads as 256^64, so bound is 2^512.
        byte[] buf=new byte[65];buf[0]=1;
        this.bound=new BigInteger(buf);
        hashBuffer=new byte[20];
        random=new SecureRandom();
        }
   

    /**
     * Sums HAS160 digests of seed plus a counter byte: digest i, read as a signed value, is
     * shifted up 160*i bits, and one more digest is reduced mod 2^(8*(remainder/8)). With bits 160
     * there is one full step, and the last term is taken mod 1, adding nothing.
     */
    private BigInteger expandToBits(byte[] seed,int bits){ 
        int len=HAS160.DIGEST_LENGTH;
        int i, steps=bits/(8*len), remainder=bits%(8*len); 
        BigInteger result=BigInteger.ZERO, x;
        byte[] temp_seed=new byte[seed.length+1];
        System.arraycopy(seed,0,temp_seed,0,seed.length);
        byte[] digest=new byte[len];
        //expand for length
        for(i=0; i<steps; i++){ 
            temp_seed[seed.length]=(byte)i;
            // Resetting the shared hasher discards any message hash in progress.
            hasher.reset();
            hasher.update(temp_seed, temp_seed.length);
            hasher.doFinal(digest); 
            x=new BigInteger(digest);
            // This array reads as 256^(i*20), placing digest i above the earlier ones.
            byte[] p=new byte[i*len+1];p[0]=1;
            BigInteger tc=new BigInteger(p);
            x=x.multiply(tc);
            result=result.add(x);           
        }
        temp_seed[seed.length]=(byte)i;
        hasher.reset();
        hasher.update(temp_seed, temp_seed.length);
        hasher.doFinal(digest);

        byte[] buf=new byte[remainder/8+1];buf[0]=1;
        BigInteger bigTest = new BigInteger(buf);
        x = new BigInteger(digest);
        x=x.mod(bigTest);
        result=result.add(x);
        return result; 
     } 
    
    private void reducePublicKey() {
        reducedPublicKey = publicKey.mod(bound);
    } 
    
    /**
     * Needs initialize first for secretX, modn and orderBits.
     */
    public int generateKey(){
        int result=0; 
        if(p==null||q==null||g==null)
        	return result;
            
            byte[] seed=new byte[randomLength];
            random.nextBytes(seed);  
            BigInteger x=expandToBits(seed,orderBits);
            
            privateKey = expandToBits(secretX.add(x).mod(modn).toByteArray(),orderBits).mod(q);
            // Advances secretX so the next call derives a different key.
            secretX = secretX.add(expandToBits(privateKey.add(x.mod(modn)).toByteArray(),orderBits).mod(modn));
            
            // modInverse throws ArithmeticException if the derived key has no inverse mod q.
            BigInteger inverse = privateKey.modInverse(q);
            publicKey = g.modPow(inverse, p);
            result = 1;    
        
        return result;
    } 
    
    
    /**
     * Recomputes publicKey^val2 * g^((val1 xor c) mod q) mod p, hashes its bytes and accepts when
     * the digest equals val1. Because the public key is g^(1/x) and val2 = x(k - c2), the product
     * is g^k, the value hashed when signing.
     */
    public int verify(BigInteger val1, BigInteger val2){
        int result=0; 
        if(p==null ||q==null ||g==null ||publicKey == null)
        return result;
        byte[] ub=val1.toByteArray();
        if(ub.length>HAS160.DIGEST_LENGTH) return 0;
        
        if(val2.compareTo(q)>=0) return 0;
        
        
        // for c 
        hasher.doFinal(hashBuffer);

        // c is the digest of the hash that hashPublicKey and update built.
        BigInteger exponent = val1.xor(new BigInteger(hashBuffer)).mod(q);  
                
        byte[] ret = publicKey.modPow(val2, p).multiply(g.modPow(exponent, p)).mod(p)
                .toByteArray();
        // toByteArray may add a leading zero sign byte; dropping it matches the bytes sign hashes.
        if (ret[0] == 0)
            ret = ByteUtils.copyRange(ret, 1, ret.length - 1);
        
        
        hasher.reset();
        hasher.update(ret, ret.length);
        hasher.doFinal(hashBuffer);
              
        val2=new BigInteger(hashBuffer);  
        
        if(val1.compareTo(val2)==0)
            result=1;
        else 
            result=0; 
        
        return result;
    }
    
    
    /**
     * For a signer privKey is the private key and the public key is derived from it; for a
     * verifier privKey is stored as the public key. Any other role sets no key but still returns
     * 1.
     */
    public int initialize(BigInteger p, BigInteger q, BigInteger g, BigInteger privKey, int role){
      
        if (p == null || q == null || g == null) 
           return 0; 
        this.p = p;
        this.q = q;
        this.g = g;

        orderBits = q.bitLength();
        randomLength = orderBits / 8 + 1;

        // Random
        byte[] seed = new byte[randomLength];
        random.nextBytes(seed);

        // A zero first byte keeps the value non-negative.
        seed[0] = 0;
        secretX = new BigInteger(seed);


        seed = new byte[randomLength];
        random.nextBytes(seed);

        seed[0] = 0;
        secretY = new BigInteger(seed);
       

        seed = new byte[randomLength];
        random.nextBytes(seed);
       
        blind = expandToBits(seed, orderBits);
         
        seed = new byte[randomLength];
        seed[0] = 1;
        BigInteger mod = new BigInteger(seed);

        modn = mod; 
        
        // 256^(randomLength-1) is 2^(8*(orderBits/8)), and the shift adds orderBits%8 bits: for
        // 254 bits, 2^248 shifted by 6 gives 2^254.
        modn = modn.shiftLeft((orderBits % 8));     
        
        if (role==ROLE_SIGNER && privKey != null) {
            privateKey = privKey;
            publicKey = g.modPow(privateKey.modInverse(q), p);            
        }
        else if (role ==ROLE_VERIFIER && privKey != null) { 
            publicKey = privKey;
        }
       
        return 1;
    }

    /**
     * Resets the hasher and feeds it the public key reduced mod 2^512; the signer flag only adds
     * the private-key check.
     */
    public int hashPublicKey(boolean signer){
        if(signer&&privateKey==null)
        	return 0;
        if (publicKey == null) 
        	return 0; 
       
        reducePublicKey();
        hasher.reset();
        
        byte[] b = reducedPublicKey.toByteArray();
        
        hasher.update(b, b.length);
        return 1;
    }
    
    public int update(byte[] data, int dataLen) {
        return hasher.update(data, dataLen);
    }
    
    public BigInteger getPrivateKey() {
        return privateKey;
    }
    
    public BigInteger getPublicKey() {
        return publicKey; 
    }
    
    /**
     * Takes c from the pending hash, derives k from secretY and blind, sets signature[0] to the
     * hash of g^k mod p and signature[1] to x(k - ((signature[0] xor c) mod q)) mod q.
     */
    public BigInteger[] sign(){
        
        if (p == null || g == null || q == null || privateKey == null) 
            return null; 
        
        
        //about hashing output
        hasher.doFinal(hashBuffer);
        BigInteger c=new BigInteger(hashBuffer);
        

        // Random         
        BigInteger k = expandToBits(secretY.add(blind).mod(modn).toByteArray(), orderBits).mod(q);
        signature = new BigInteger[2];
        // Advances secretY so the next signature uses a different k.
        secretY = secretY.add(expandToBits(k.add(blind.mod(modn)).toByteArray(), orderBits).mod(modn));
        // Random

        byte[] b=g.modPow(k, p).toByteArray();
        if(b[0]==0)
        	b=ByteUtils.copyRange(b, 1, b.length-1); 
        
        //update                  
            hasher.reset();
              
        hasher.update(b, b.length);
        //update
        
        hasher.doFinal(hashBuffer);
        

        signature[0] = new BigInteger(hashBuffer);  // for c            
       
        BigInteger c2 =signature[0].xor(c).mod(q);
        
        //val operation
        signature[1] = privateKey.multiply(k.subtract(c2)).mod(q);
        //val operation
        
        return signature; 
    }
    
    /**
     * Writes into the array held in the signature field, the same object an earlier sign call
     * returned, so callers keeping a result should copy it first.
     */
    public BigInteger[] signWithFixedValue(){
        
        if (p == null || g == null || q == null || privateKey == null) 
            return null; 
        
        
        //about hashing output
        hasher.doFinal(hashBuffer);
        BigInteger c=new BigInteger(hashBuffer);
        

        // Fixed instead of random         
        BigInteger k = new BigInteger(FIXED_VALUE); 

        byte[] b=g.modPow(k, p).toByteArray();
        if(b[0]==0)
        	b=ByteUtils.copyRange(b, 1, b.length-1); 
        
        //update                  
            hasher.reset();
        
        hasher.update(b, b.length);
        //update
        
        hasher.doFinal(hashBuffer);
        

        signature[0] = new BigInteger(hashBuffer);  // for c            
       
        BigInteger c2 =signature[0].xor(c).mod(q);
        
        //val operation
        signature[1] = privateKey.multiply(k.subtract(c2)).mod(q);
        //val operation
        
        return signature; 
    }
 

}

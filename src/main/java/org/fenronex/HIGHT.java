/*
 * Runs the HIGHT block cipher in CBC mode on 8-byte blocks, with the per-block work done by native
 * methods. init stores the mode, copies the IV and has the native side fill the context's key and
 * subkey arrays. update streams data through hightCBCProcess, and doFinal either pads and encrypts
 * the last block or strips padding from the decrypted one. The buffered byte count and block
 * position stay in this object between calls.
 */
package org.fenronex;

public class HIGHT {

    public static final int BLOCK_SIZE = 8;
    
    
    
    public static final int ENCRYPT_MODE = 1;

    public static final int DECRYPT_MODE = 0;
    
    
    private int mode;
  

    private byte[] iv;


    
    private HightContext context;
        
    private byte[] block;   	
    
    private byte[] lastBlock;
    
    /**
     * Number of bytes pending in block; doFinal pads from this index.
     */
    private int bufferPos;
    
	private int blockPos;           /* buffered data and length */

   
    
    
    private native void hightCBCClose(int mode, byte[] context, byte[] subkey, byte[] iv,
	                      byte[] input, byte[] output, int outputOffset);
    

    private native void hightCBCInit(byte[] key,byte[] context , byte[] subkey);


    private native int hightCBCProcess(int mode, int[] len,  byte[] context, byte[] subkey, byte[] iv,
                                       byte[] block, byte[] lastBlock,
                                       byte[] input, int inputLen, byte[] output, int outputOffset);

 
    public HIGHT() {          
        iv = new byte[8];    
        context = new HightContext(this);     
        block = new byte[8];   	
        lastBlock = new byte[8];
    }

    /**
     * Encryption always adds 1 to 8 bytes, so 13 becomes 16 and 16 becomes 24; decryption returns
     * the length unchanged.
     */
    public int paddedLength(int inputLen) {
        if (mode == ENCRYPT_MODE) {
        	int filledBytes = BLOCK_SIZE -(inputLen % BLOCK_SIZE);
            if (filledBytes == BLOCK_SIZE) {
            	inputLen += BLOCK_SIZE;
            } else {
            	inputLen += filledBytes;
            }           
        }

        return inputLen;
    }
    

   
    public int init(int mode, byte[] key, byte[] iv) {
     int result=0;
     if (key!=null&&iv!=null){
        this.mode = mode;             
        // Keeps exactly the first eight IV bytes; copyRange throws if the IV is shorter.
        this.iv = ByteUtils.copyRange(iv, 0, 7);
        hightCBCInit(key, this.context.key, this.context.subKeys);
        bufferPos = 0;
        blockPos = 0;
        result=1;        
        }
     return result;
    }


 
    public int update(byte[] input, int inputLen, byte[] output, int outputOffset){
    int result;
    if(input==null||output==null)
    	return 0;
    if(inputLen<=0)
    	return 0;	
    if(outputOffset<0||outputOffset>=output.length)
    	return 0;
    // The native call writes the new positions back into this array, since a Java int parameter
    // cannot carry a value out.
    int []carryOver = {bufferPos, blockPos};

    if (mode == ENCRYPT_MODE) {
      result = hightCBCProcess(mode, carryOver, this.context.key,
    		  this.context.subKeys, iv, block, lastBlock, input, inputLen, output,
                outputOffset);   
    } else {     	
               
       result = hightCBCProcess(mode, carryOver, this.context.key,
    		   this.context.subKeys , iv, block, lastBlock , input, inputLen, output,
                outputOffset);        
      
        // Only decryption takes back the block position.
        blockPos = carryOver[1];    
    }
    
    bufferPos = carryOver[0];
    
    return result;
    }
    
  
    public int doFinal(byte[] output, int outputOffset) {
        int outLen;
        if(output==null)
        	return 0;
        if (mode == ENCRYPT_MODE) {
                        
            // Fills the rest of the block with the pad count: five buffered bytes give three bytes
            // of 3, and an empty buffer gives a full block of 8s.
            int filledLen = BLOCK_SIZE - bufferPos;
                                    
            for (int i = bufferPos; i < BLOCK_SIZE; i++) {
            	block[i] = (byte)filledLen;}
                   
            hightCBCClose(mode, this.context.key,this.context.subKeys, iv, block, output, outputOffset);

            // Returns the end position in output, offset plus eight, not the byte count.
            outLen = outputOffset + BLOCK_SIZE;

        } else {
            
        	// The byte is signed, so values of 128 and above read as negative and fail the range
        	// check.
        	int pad = lastBlock[BLOCK_SIZE - 1];
        	if (pad < 1 || pad > BLOCK_SIZE)
        		return 0;
        	int truncLen = BLOCK_SIZE - pad;
        	
           
            for (int i = 0; i < truncLen; i++) {
            	output[outputOffset + i] = lastBlock[i];
            }

            // Again the end position in output rather than the number of plaintext bytes.
            outLen = outputOffset + truncLen;
        }
        
        blockPos = 0;
        bufferPos = 0;

        return outLen;
    }

}

package org.fenronex;

public class HAS160 {
   
    public static final int DIGEST_LENGTH = 20;
  
    public static final int BLOCK_SIZE = 64;
    
    

  
    private int[] state;

   
    private int[] count;

   
    private byte[] buffer;

   
    private native int has160Final(int[] state, int[] count, byte[] buffer, byte[] digest);


    private native int has160Update(int[] state, int[] count, byte[] buffer , byte[] data, int len);

     /**
      * Instantiates a new HAS160.
      */
     public HAS160() {
         state=new int [5]; 
         count=new int [2]; 
         buffer=new byte[BLOCK_SIZE];      
       
         
    }
     
      /**
      * Final<br>
      * Finishes the hash and writes the message digest into the given buffer.
      * 
      *
      * @param data -
      * buffer that receives the digest
      * @return the native result, or 0 if the buffer is null
      */
     public int doFinal(byte[] data){
     int result;
     if (data == null)
         result=0;
     else
          result = has160Final(state, count, buffer, data);
         
     return result;
     }
    
    
     /**
      * Update.
      * 
      *
      * @param data -
      * data to be hashed
      * @param dataLen -
      * length of data to be hashed
      * @return the native result, or 0 if the data is null or the length is negative
      */
     public int update(byte[] data, int dataLen){
     if(data==null||(dataLen<0))
         return 0;
     return has160Update(state, count, buffer, data, dataLen);     
     }
    
     /**
      * Reset.
      */
     public void reset() {
         
         state[0] = (int) 0x67452301; //1732584193
         state[1] = (int) 0xefcdab89; //-271733879
         state[2] = (int) 0x98badcfe; //-1732584194 
         state[3] = (int) 0x10325476; //271733878 
         state[4] = (int) 0xc3d2e1f0; //-1009589776
         count[0] = 0;
         count[1] = 0;         
     }
     
     /**
      * Gets the digest length.
      * 
      *
      * @return the digest length
      */
     public int getDigestLength(){
         return DIGEST_LENGTH;
     }


}

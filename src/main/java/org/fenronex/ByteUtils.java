/*
 * Formats bytes as colon-separated uppercase hex and copies inclusive subranges of byte arrays for
 * the cipher and signature code.
 */
package org.fenronex;

public class ByteUtils {
    
   
    /**
     * Each byte becomes two hex digits with a colon after every byte but the last, so {0x0A, 0xFF}
     * gives "0A:FF" and an empty array gives "".
     */
    public static String toHex(byte[] bytes){
        
      String data="";
      byte b;
      int len=bytes.length;
      for(int i=0;i<len;i++){
    	  b=bytes[i];
          if (i!=len-1)
        	  data=data + String.format("%02X:", b);
      		else 
      			data=data+ String.format("%02X", b);
      }
      
      return data;
      
    }
    
    
    /**
     * Formats only the first len bytes of input.
     */
    public static String toHex(byte[] input,  int len){
        
        String data="";
        byte b;
        for(int i=0;i<len;i++){
      	  b=input[i];
            if (i!=len-1)
          	  data=data + String.format("%02X:", b);
        		else 
        			data=data+ String.format("%02X", b);
        }
        
        return data;
        
      }
   
   
    /**
     * The end index is inclusive: from 1 to 3 copies three bytes.
     */
    public static byte[] copyRange(byte[] original, int from, int to) {
        int newLength = to - from + 1;
        byte[] result = new byte[newLength];
        System.arraycopy(original, from, result, 0, newLength);
        return result;
    }



}

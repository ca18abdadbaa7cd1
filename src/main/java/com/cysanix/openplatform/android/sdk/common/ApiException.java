/*
 * Signals an open-API failure as an IOException that carries a code and a message string, both
 * empty by default.
 */
package com.cysanix.openplatform.android.sdk.common;

import java.io.IOException;

/**
 * 오픈 API 에러 시 처리되는 객체이다.
 */
public class ApiException extends IOException {
   
   private static final long serialVersionUID = 4435605378608634192L;
   private String code = "";
   private String message = "";
   
   public ApiException() {
      
   }

   public ApiException(String code, String message) {
      this.code = code;
      this.message = message;
   }
   
   public String getCode() {
      return code;
   }

   public void setCode(String code) {
      this.code = code;
   }
   
   public void setMessage(String message) {
      this.message = message;
   }
   
   /**
    * Returns this class's own field rather than any message held by IOException, so setMessage
    * changes what callers see.
    */
   public String getMessage() {
      return message;
   }
   
   public String toString() {
      StringBuffer text = new StringBuffer();
      text.append("code : " + code + "\n");
      text.append("message : " + message + "\n");
      // Throwable.toString calls getMessage, so the message appears twice: code "E1" and message
      // "fail" end with the class name followed by ": fail".
      text.append(super.toString());
      return text.toString();
   }
}

/*
 * Checked throwable carrying a message plus an optional detail string and integer code; the
 * one-argument constructor leaves detail null and code 0.
 */
package etc.tools;

public class ToolException extends Throwable {

   private int code = 0;

   private String detail;

   public ToolException(String message) {
      super(message);
   }

   public ToolException(String message, String detail, int code) {
      super(message);
      this.detail = detail;
      this.code = code;
   }

   private static final long serialVersionUID = 1L;

   
   public int getCode() {
      return this.code;
   }
   
   
   public String getDetail() {
      return this.detail;
   }
   
}

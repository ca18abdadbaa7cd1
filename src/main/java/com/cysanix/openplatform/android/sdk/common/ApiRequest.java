package com.cysanix.openplatform.android.sdk.common;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 오픈 API 호출 요청 정보를 담는다.
 */
public class ApiRequest {
   private String url = "";
   private Map params = new LinkedHashMap();
   private String body = "";
   private File file = null;
   private String name;
   private HttpMethod method = HttpMethod.GET;
   /**
    * Both formats default to JSON, and the method defaults to GET.
    */
   private DataFormat requestFormat = DataFormat.JSON;
   private DataFormat responseFormat = DataFormat.JSON;
   private ApiCallback callback = null;
   /**
    * Shared by every request. setAppId writes into it.
    */
   private static Map globalParams = null;

   /**
    * 기본생성자
    */
   public ApiRequest() {
   }

   /**
    * 오픈 API 를 호출하기 위한 인자를 가지고 있는 생성자
    *
    * @param url
    * @param params
    * @param body
    * @param file
    * @param method
    * @param requestFormat
    * @param responseFormat
    * @param callback
    */
   public ApiRequest(String url, Map params, String body, File file,
                     HttpMethod method, DataFormat requestFormat,
                     DataFormat responseFormat, ApiCallback callback) {
      // Values are stored as passed, without copying. A null params is kept until getParams
      // replaces it.
      this.url = url;
      this.params = params;
      this.body = body;
      this.file = file;
      this.method = method;
      this.requestFormat = requestFormat;
      this.responseFormat = responseFormat;
      this.callback = callback;
   }

   /**
    * 오픈 API 인증을 위한 기본 인증 파라미터 설정
    *
    * @param globalParams 글로벌 파라미터
    */
   public static void setGlobalParams(Map globalParams) {
      ApiRequest.globalParams = globalParams;
   }

   /**
    * @return 오픈 API 인증을 위한 기본 인증 파라미터를 반환
    */
   public static Map getGlobalParams() {
      return globalParams;
   }

   /**
    * @return 요청 URL을 반환한다.
    */
   public String getUrl() {
      return url;
   }

   /**
    * 요청 데이터 타입을 설정한다.
    *
    * @param requestFormat 요청 데이터 타입
    */
   public void setRequestFormat(DataFormat requestFormat) {
      this.requestFormat = requestFormat;
   }

   /**
    * Http Method를 설정한다.
    *
    * @param method 요청 메소드
    */
   public void setMethod(HttpMethod method) {
      this.method = method;
   }

   /**
    * 콜백 클래스를 설정한다.
    *
    * @param callback 콜백 클래스
    */
   public void setCallback(ApiCallback callback) {
      this.callback = callback;
   }

   /**
    * 파일 정보를 가지고 있는 변수를 설정한다.
    *
    * @param file 파일
    */
   @Deprecated
   public void setFile(File file) {
      this.file = file;
   }

   /**
    * 오픈 API 인증을 위한 appId 파라미터 설정
    *
    * @param vAppId 오픈 API appId
    */
   public void setAppId(String vAppId) {
      // An instance call that changes the static map seen by all requests. It creates a HashMap on
      // first use.
      if (globalParams == null) {
         globalParams = new HashMap();
      }
      globalParams.put("appId", vAppId);
   }

   /**
    * form data에 파일을 첨부하고 싶을 경우 사용하라
    *
    * @param aFieldName
    * @param aFile
    */
   public void setFileAndName(String aFieldName, File aFile) {
      // Overwrites any field name set by setFieldName, and the reverse.
      name = aFieldName;
      file = aFile;
   }

   /**
    * 오픈 API 호출 인자를 설정한다.
    *
    * @param params 호출 인자
    */
   public void setParams(Map params) {
      this.params = params;
   }

   /**
    * API 인자를 반환한다.
    */
   public Map getParams() {
      // Replaces a null left by the constructor or setParams with an empty insertion-ordered map,
      // so callers never get null here.
      if (params == null) {
         params = new LinkedHashMap();
      }
      return params;
   }

   /**
    * API 응답 데이터 타입을 설정한다.
    *
    * @param responseFormat 데이터 타입
    */
   public void setResponseFormat(DataFormat responseFormat) {
      this.responseFormat = responseFormat;
   }

   /**
    * 호출 도메인의 URL을 설정한다.
    *
    * @param url 호출 URL
    */
   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * 부가데이터 전송시 body 정보를 가지고 있는 변수 반환
    *
    * @return 반환할 body 텍스트
    */
   public String getBody() {
      return body;
   }

   /**
    * 부가데이터 전송시 body 정보를 가지고 있는 변수 설정
    *
    * @param body 설정할 body 텍스트
    */
   public void setBody(String body) {
      this.body = body;
   }

   /**
    * 파일 정보를 반환한다.
    *
    * @return 파일 정보
    */
   public File getFile() {
      return file;
   }

   /**
    * form data의 file 필드명을 설정한다.
    *
    * @param aFilefieldName 설정할 문자열
    */
   public void setFieldName(String aFilefieldName) {
      name = aFilefieldName;
   }

   /**
    * form data의 file 필드명을 반환한다.
    */
   public String getFileFieldName() {
      // A name that was never set, or an empty string, falls back to "image".
      return (name == null || "".equals(name)) ? "image" : name;
   }

   /**
    * @return HTTP 호출 메소드 타입을 반환한다.
    */
   public HttpMethod getMethod() {
      return method;
   }

   /**
    * @return 요청 데이터 타입을 반환한다.
    */
   public DataFormat getRequestFormat() {
      return requestFormat;
   }

   /**
    * @return 응답 데이터 타입을 반환한다.
    */
   public DataFormat getResponseFormat() {
      return responseFormat;
   }

   /**
    * @return 콜백 클래스를 반환한다.
    */
   public ApiCallback getCallback() {
      return callback;
   }
}

/*
 * Looks up one item for one user on the shared IapBase owner. It runs the precondition check and
 * then sends requests in a fixed order through owner.processRequest: auth, auth key, app status, a
 * payment request built from item and user, an auto-payment query, and an item query. Each step
 * writes owner.request or a static IapBase field, then reads owner.subErrorCode and
 * owner.errorMessage from the request just processed. Each failed request sends one result code
 * through owner.sendResult and ends the sequence.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.IapSettings;
import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;
import java.util.concurrent.Callable;

class AuthQueryTask implements Callable {
	
	private String itemId = null;
	private String userId = null;
	/**
	 * Precondition code passed to owner.checkPrecondition. It stays 0 when the task is built with
	 * the three-argument constructor.
	 */
	private int code = 0;
	private String extra1 = null;
	private String extra2 = null;
	final private IapBase owner;
	
	public AuthQueryTask(IapBase owner, String itemId, String userId) {
		this.owner = owner;
		this.itemId = itemId;
		this.userId = userId;
	}
	
	public AuthQueryTask(IapBase owner, int code, String itemId, String userId, String extra1, String extra2) {
		this(owner, itemId, userId);
		this.code = code;		
		this.extra1 = extra1;
		this.extra2 = extra2;
	}
	
	@Override
	public Object call() {
		return execute();
	}

	public Boolean execute() {
		
		// A null itemId ends the task with false and sends no result.
		if(itemId == null) {
			return false;
		}
		
		if (!owner.checkPrecondition(code, null, extra1)) {
			return false;
		}
		
		//사용할 변수를 저장한다.
		IapBase.lastItemId = itemId;
		// Together with lastItemId above, these static fields keep this call's arguments for later
		// steps. The auto-payment query below reads lastItemId back.
		IapBase.lastUserId = userId;
		IapBase.lastExtra1 = extra1;
		IapBase.lastExtra2 = extra2;
		
		owner.request = IapRequestFactory.createAuthRequest(owner.context);		
		
		// The outcome is inverted here. A successful auth request ends the task with the popup
		// state and result 1131. A failure whose subErrorCode is 1 falls through to the auth-key
		// step. Sub-errors -11, -12 and -13 are reported with the network-check message, and
		// subErrorCode is reset to 0.
		if (!owner.processRequest(owner.request)) {
				
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
				
				return false;
			}
			else if(owner.subErrorCode != 1) {
				owner.sendResult(2015, owner.errorMessage);
				
				return false;
			}
			//subErrorCode 가 1 이면 아래 인증 절차를 계속 진행한다.
		}
		else {
			owner.apiState = ApiState.APP_IMEI_AUTH_POPUP;
			owner.sendResult(1131, null);
			
			return true;
		}
		
		owner.request = null;
		owner.request = IapRequestFactory.createAuthKeyRequest();
		
		if (!owner.processRequest(owner.request)) {
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
				
				return false;
			}
			else {				
				owner.sendResult(2017, owner.errorMessage);
				
				return false;
			}
		}
		
		//setappstatus
		owner.request = null;
		// This app-status request gets nulls and zeros for every argument. QueryItemTask instead
		// passes the stored item, OCB data and paging values.
		owner.request = IapRequestFactory.createAppStatusRequest(null,null,null,null,null,null,0,0,0,0);
		
		if (!owner.processRequest(owner.request)) {
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				Log.error("IAPBase", "subErrorCode: " + owner.subErrorCode);
				owner.subErrorCode = 0;
				owner.sendResult(2009, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
				
				return false;
			}
			else {				
				owner.sendResult(2023, owner.errorMessage);
				
				return false;
			}
		}

		owner.request = null;
		owner.apiState = ApiState.APP_VALID_USER;
		
		owner.request = IapRequestFactory.createTPayRequest(itemId, userId, extra1, extra2);
		owner.apiState = ApiState.APP_QUERY_ITEM;

		// After the network codes, a failure splits three ways. Sub-error 1 sets the
		// certification-failure state and sends 1119. Sub-error 6 or 7 sets the static limitExcess
		// flag and sends 1125. Any other code sends 2002.
		if (!owner.processRequest(owner.request)) {
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			
				return false;
			}
			else {
			
				//인증에러 처리
				if(owner.subErrorCode == 1) {
					owner.apiState = ApiState.APP_USER_CERTI_FAIL;
					owner.sendResult(1119, null);
				
					return false;
				}
				
				else if(owner.subErrorCode == 6 || owner.subErrorCode == 7) {
					Log.error("IAPBase", "subErrorCode: " + owner.subErrorCode);
					// This flag stays set until QueryItemTask sees sub-error 6 or 7 again and
					// clears it.
					IapBase.limitExcess = true;
					owner.apiState = ApiState.APP_LIMIT_EXCESS;
					owner.sendResult(1125, owner.errorMessage);
					
					return false;
				}
				else {
					owner.sendResult(2002, owner.errorMessage);
				
					return false;
				}
			}
		}
		
		//getautopaymentquery		
		IapBase.autoPaymentInfo = IapRequestFactory.createAutoPaymentQueryRequest(IapBase.lastItemId);
		
		//subErrorCode 3 은 실패로 처리하지 않음
		if (!owner.processRequest(IapBase.autoPaymentInfo) && owner.subErrorCode != 3) {		
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else {
				owner.sendResult(2024, owner.errorMessage);
				Log.debug("IAPBase", owner.errorMessage);
			}
			
			return false;
		}		
		
		// Reached on success and also on a failed query whose subErrorCode is 3, so the settings
		// receive the auto-payment info in both cases.
		IapSettings.setAutoPaymentInfo(IapBase.autoPaymentInfo);
		
		// The result is kept in static IapBase.itemInfo. OcbPointInfoTask and QueryItemTask
		// dereference it later for its OCB key.
		IapBase.itemInfo = IapRequestFactory.createItemQueryRequest(itemId);
		owner.apiState = ApiState.APP_QUERY_ITEM;
		
		if (!owner.processRequest(IapBase.itemInfo)) {
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));

				return false;
			}
			else {
				// Sub-errors 7 and 8 are not plain failures. Each sets a flag on itemInfo and
				// sends it with the result, yet the task still returns false.
				if (owner.subErrorCode == 7) { //정식판 전환대상일 경우
					Log.error("IAPBase", "정식판 전환용 - subErrorCode : " + owner.subErrorCode);
					IapBase.itemInfo.setFinalVersion(false);
					owner.apiState = ApiState.APP_FINAL_VERSION_CHECK;
					owner.sendResult(1117, IapBase.itemInfo);
					
					return false;
				}
				else if (owner.subErrorCode == 8) { //자동결제 가능대상 일 경우
					IapBase.itemInfo.setAutoPayment(true);
					owner.apiState = ApiState.APP_AUTOMATIC_PAYMENT;
					owner.sendResult(1104, IapBase.itemInfo);					
					
					return false;
				}
				else {					
					owner.sendResult(2001, owner.errorMessage);

					return false;
				}
			}
		}
		
		// Success state. itemInfo goes out with 1104, the same code the sub-error 8 case sends.
		owner.apiState = ApiState.APP_QUERY_ITEM_OK;
	
		owner.sendResult(1104, IapBase.itemInfo);
		
		return true;
	}
}

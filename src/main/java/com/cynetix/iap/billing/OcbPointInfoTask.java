/*
 * Fetches OCB point information for the shared IapBase owner after the precondition and auth-key
 * checks. The request is built from the OCB key in static IapBase.itemInfo and the token in
 * IapBase.ocbToken. It is kept in static IapBase.ocbPointInfo and sent with 1134 on success.
 * QueryItemTask later passes that field into its app-status request.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;
import java.util.concurrent.Callable;

class OcbPointInfoTask implements Callable {

	private int code = 0;
	
	final private IapBase owner;

	public OcbPointInfoTask(IapBase owner, int code, String token) {
		this.owner = owner;
		this.code = code;
		// Stored at construction, not in execute, so creating a task replaces the shared token
		// even if the task never runs.
		IapBase.ocbToken = token; //전역으로 저장
	}

	@Override
	public Object call() {
		return execute();
	}

	public Boolean execute() {
				
		if(!owner.checkPrecondition(code,null,null))
			return false;
		
		////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		/*
		 * 인증키 체크 시작
		 */
		
		owner.request = IapRequestFactory.createAuthKeyRequest();
		
		if(!owner.processRequest(owner.request))
		{
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12  || owner.subErrorCode == -13)
			{
				owner.subErrorCode = 0;
				owner.sendResult(2008,ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else 
			{
				owner.sendResult(2017, owner.errorMessage);
			}
			
			return false;
		}
		
		////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		
		
		Log.debug("IAPBase", IapBase.itemInfo.getOcbKey());
		// IapBase.itemInfo must be non-null here, as AuthQueryTask's item query leaves it. The
		// same key is logged on the line above.
		IapBase.ocbPointInfo = IapRequestFactory.createOcbPointInfoRequest(IapBase.itemInfo.getOcbKey(), IapBase.ocbToken);
		owner.apiState = ApiState.APP_OCBCARD_UPDATE_REQ; 
		
		if (!owner.processRequest(IapBase.ocbPointInfo)) {
			
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12  || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else {
				owner.sendResult(2019, owner.errorMessage);
			}
			
			return false;
		}

		owner.apiState = ApiState.APP_OCBPOINTINFO_REQ;
		owner.sendResult(1134, IapBase.ocbPointInfo);
		
		return true;
	}
}

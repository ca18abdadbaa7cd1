/*
 * Queries item data for an app id and user key on the shared IapBase owner. It runs the
 * precondition check, then an auth-key request. Next comes an app-status request fed from the
 * static item, OCB card, OCB point and token fields plus the paging values. Last is a payment
 * request built from appId, userKey and the first two extras. Success sends 1105 with no payload;
 * a repeated limit-excess error also sends 1105 but returns false.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;
import java.util.concurrent.Callable;

class QueryItemTask implements Callable {
	
	private int code = 0;
	private String appId = null;
	private String userKey = null;
	private String extra1 = null;
	private String extra2 = null;
	private String extra3 = null;
	/**
	 * rank, pageNo, pageSize and offset stay 0 under the three-argument constructor and pass
	 * unchanged into the app-status request.
	 */
	private int rank = 0;
	private int pageNo = 0;
	private int pageSize = 0;
	private int offset = 0;
	final private IapBase owner;
	
	public QueryItemTask(IapBase owner, String appId, String userKey) {
		this.owner = owner;
		this.appId = appId;
		this.userKey = userKey;
	}
	
	public QueryItemTask(IapBase owner, int code, String appId, String userKey, String extra1, 
			String extra2, String extra3, int rank, int pageNo, int pageSize, int offset) {
		this(owner, appId, userKey);
		this.code = code;
		this.extra1 = extra1;
		this.extra2 = extra2;
		this.extra3 = extra3;
		this.rank = rank;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.offset = offset;
	}

	@Override
	public Object call() {
		return execute();
	}
	
	public Boolean execute() {
		if (appId == null) {
			return false;
		}
		
		if(!owner.checkPrecondition(code, null, extra1))
			return false;
		
		owner.request = IapRequestFactory.createAuthKeyRequest();
		
		if(!owner.processRequest(owner.request))
		{
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13)
			{
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else 
			{
				owner.sendResult(2017,owner.errorMessage);
			}
	        
			return false;
		}
		
		/*
		 * setappstatus
		 */
		owner.request = null;
		// This reads IapBase.itemInfo.getOcbKey(), so itemInfo must already be set, as
		// AuthQueryTask's item query does.
		owner.request = IapRequestFactory.createAppStatusRequest(IapBase.itemInfo, IapBase.ocbCardInfo, IapBase.ocbPointInfo, IapBase.itemInfo.getOcbKey(),IapBase.ocbToken ,extra3,rank, pageNo, pageSize, offset);
		
		if(!owner.processRequest(owner.request))
		{
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13)
			{
				Log.error("IAPBase", "subErrorCode: " + owner.subErrorCode);
				owner.subErrorCode = 0;
				owner.sendResult(2009, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else 
			{
				owner.sendResult(2023, owner.errorMessage);
			}
	        
			return false;
		}
		
		owner.request = null;		
	        
		owner.request = IapRequestFactory.createTPayRequest(appId, userKey, extra1, extra2);
		owner.apiState = ApiState.APP_QUERY_ITEM;
		
		if(!owner.processRequest(owner.request)) { //타스크 실행 실패시
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			}
			else {
				//APP_LIMIT_EXCESS 이후 재조회 시 예외처리
				if(IapBase.limitExcess == true
						&& (owner.subErrorCode == 6 || owner.subErrorCode == 7))
				{					
					// Sub-error 6 or 7 counts as the expected outcome only when AuthQueryTask has
					// set limitExcess. In that case the flag is cleared, the OK state is set and
					// 1105 is sent, though execute still returns false. Without the flag, 6 or 7
					// report 2002 like any other code.
					IapBase.limitExcess = false;
					owner.apiState = ApiState.APP_QUERY_ITEM_OK;
					owner.sendResult(1105, null);
				}
				else
					owner.sendResult(2002, owner.errorMessage);
			}
			
			return false;
		}
		
		owner.apiState = ApiState.APP_QUERY_ITEM_OK;
		
		owner.sendResult(1105, null);
		
		return true;
	}

}

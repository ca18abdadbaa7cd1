/*
 * Runs a membership request for the shared IapBase owner after the precondition and auth-key
 * checks. The request is built from the code and item id only. The membership id and the three
 * extras are not passed to it; they return to the caller only inside a MembershipInfo on success.
 * The task returns true whenever processing succeeds, but sends 1120 only when subErrorCode is 0
 * at that point.
 */
package com.cynetix.iap.billing;

import com.cynetix.iap.common.ErrorCode;
import com.cynetix.iap.common.ErrorMessages;
import com.cynetix.iap.common.Log;
import java.util.concurrent.Callable;

class MembershipTask implements Callable {

	private int code = 0;
	private String itemId = null;
	private String membershipId = null;  //템플릿 ID(멤버쉽ID)
	private String extra1 = null;
	private String extra2 = null;
	private String extra3 = null;
	final private IapBase owner;

	public MembershipTask(IapBase owner, int code, String itemId, String membershipId, String extra1, String extra2, String extra3) {
		this.owner = owner;
		this.code = code;
		this.itemId = itemId;
		this.membershipId = membershipId;
		this.extra1 = extra1;
		this.extra2 = extra2;
		this.extra3 = extra3;
	}

	@Override
	public Object call() {
		return execute();
	}

	public Boolean execute() {
		
		
		// The null check is on membershipId, not itemId, which may still be null.
		if(membershipId == null) {
			return false;
		}
		
		if(!owner.checkPrecondition(code,null,null))
			return false;
		
		////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		/*
		 * 인증키 체크 시작
		 */
		
		owner.request = IapRequestFactory.createAuthKeyRequest();
		
		if(!owner.processRequest(owner.request))
		{
			if(owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13)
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
		
		
		owner.request = IapRequestFactory.createMembershipRequest(code, itemId);
		owner.apiState = ApiState.APP_MEMBERSHIP;
		
		Log.debug("IAPBase", "CallItemMembership Function ");
		if (!owner.processRequest(owner.request)) {
			Log.error("IAPBase", "subErrorCode: " + owner.subErrorCode);
			// This task also counts -1 as a network failure. Sub-error 11 and every other code
			// share result 2011 and differ only in the message text.
			if(owner.subErrorCode == -1 || owner.subErrorCode == -11 || owner.subErrorCode == -12 || owner.subErrorCode == -13) {
				owner.subErrorCode = 0;
				owner.sendResult(2008, ErrorMessages.getMessage(ErrorCode.ERROR_NETWORK_CONNECT_CHECK_STRING));
			} else {
				//에러케이스 11: 점검
				if (owner.subErrorCode == 11)
					owner.sendResult(2011, "시스템 점검 중입니다. 잠시 후 이용해주세요.");
				else {
					owner.sendResult(2011, owner.errorMessage);
					Log.error("IAPBase", owner.errorMessage);
				}
			}
			return false;
		}

		// A successful call with a non-zero subErrorCode returns true without sending any result.
		if (owner.subErrorCode == 0) {
			owner.apiState = ApiState.APP_MEMBERSHIP_OK;
			MembershipInfo membershipinfo = new MembershipInfo(membershipId , extra1 , extra2 , extra3);
			owner.sendResult(1120, membershipinfo);
		}
		
		return true;
	}
}

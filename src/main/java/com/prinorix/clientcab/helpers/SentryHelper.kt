/*
 * Sends fixed text messages to Sentry as named analytics and error events, one method per event
 * with no return value. Each method first writes a "metadata" tag onto the current Sentry scope
 * and then captures a message whose text names the event. The only state involved is that scope,
 * which keeps the tag after the call returns. Only the two exception methods take a caller value
 * for the tag, and every other method overwrites it with an empty value.
 */
package com.prinorix.clientcab.helpers

import io.sentry.Scope
import io.sentry.Sentry

/**
 * A stateless singleton: callers reach each event through a method call, and the message text is
 * what tells one event from another in Sentry.
 */
@Suppress("unused")
object SentryHelper {
	//Sentry
	//Region define exceptions
	fun sentryEventDetectApiAuthorizeException(metadata: String) {
		// configureScope changes the current scope rather than just this one event, so this tag
		// remains on later events until another method here sets "metadata" again.
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", metadata) }
		// Capturing only after the tag is set means this message carries the caller's metadata;
		// swapping these two lines would send it with whatever tag an earlier call left.
		Sentry.captureMessage("defined exception initialized: ApiAuthorizeException")
	}

	/**
	 * Same two steps as the authorize case, so a payments error and an authorize error differ only
	 * in message text and the metadata passed in.
	 */
	fun sentryEventDetectPaymentsActivityException(metadata: String) {
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", metadata) }
		Sentry.captureMessage("defined exception initialized: PaymentsActivityException")
	}
	//EndRegion

	//Region analytics events
	fun sentryEventAfterLoginCreateAccountCopyExistingStarted() {
		// Writing an empty value overwrites metadata left by an earlier exception method, so that
		// text is not attached to this analytics event.
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", "") }
		Sentry.captureMessage("event initialized: AfterLoginCreateAccountCopyExistingStarted")
	}

	// The dialog is not used; the parameter only matches the caller.
	fun sentryEventAfterLoginCreateAccountCopyExistingClicked(dialog: Any) {
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", "") }
		Sentry.captureMessage("event initialized: AfterLoginCreateAccountCopyExistingClicked")
	}



	/**
	 * Levels 0 to 3 each have their own method rather than one method taking a number, so a caller
	 * picks the method that matches the level.
	 */
	fun sentryEventUserLoggedAccountLevel0() {
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", "") }
		Sentry.captureMessage("event initialized: UserLoggedAccountLevel0")
	}

	fun sentryEventUserLoggedAccountLevel1() {
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", "") }
		Sentry.captureMessage("event initialized: UserLoggedAccountLevel1")
	}

	fun sentryEventUserLoggedAccountLevel2() {
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", "") }
		Sentry.captureMessage("event initialized: UserLoggedAccountLevel2")
	}

	fun sentryEventUserLoggedAccountLevel3() {
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", "") }
		Sentry.captureMessage("event initialized: UserLoggedAccountLevel3")
	}

	/**
	 * Loss and profit are separate events with the same empty metadata; nothing about the deal
	 * itself is sent.
	 */
	fun sentryEventUserClosesDealLoss() {
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", "") }
		Sentry.captureMessage("event initialized: UserClosesDealLoss")
	}

	fun sentryEventUserClosesDealProfit() {
		Sentry.configureScope { scope: Scope -> scope.setTag("metadata", "") }
		Sentry.captureMessage("event initialized: UserClosesDealProfit")
	}

	fun sentryEventBeforeLoginCreateEUAccountStarted(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: BeforeLoginCreateEUAccountStarted")
	}

	fun sentryEventAfterLoginCreateEUAccountStarted(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: AfterLoginCreateEUAccountStarted")
	}

	/**
	 * The pending-order and swap, type and leverage change events follow the same two-step
	 * pattern, with every detail carried only by the message text.
	 */
	fun sentryEventUserClosesPendingOrder(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: UserClosesPendingOrder")
	}

	fun sentryEventUserChangesSwap(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: UserChangesSwap")
	}

	fun sentryEventUserChangesType(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: UserChangesType")
	}

	fun sentryEventUserChangesLeverage(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: UserChangesLeverage")
	}

	/**
	 * The session events are split by the code in each method name; each call produces one
	 * captured message.
	 */
	fun sentryEventUSDUserSession(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: USDUserSession")
	}

	fun sentryEventEURUserSession(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: EURUserSession")
	}

	fun sentryEventRURUserSession(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: RURUserSession")
	}

	fun sentryEventUSCUserSession(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: USCUserSession")
	}

	fun sentryEventEUCUserSession(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: EUCUserSession")
	}

    //USDuserEquity
	fun sentryUSDUserEquityLevel1(){
		// Five codes times three levels give fifteen equity methods whose bodies differ only in
		// the message string, so adding a level or code means adding another method here.
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: USDUserEquityLevel1")
	}

	fun sentryUSDUserEquityLevel2(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: USDUserEquityLevel2")
	}

	fun sentryUSDUserEquityLevel3(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: USDUserEquityLevel3")
	}
	//EURuserEquity
	fun sentryEURUserEquityLevel1(){
		// The message text repeats the method name, so renaming the method does not change what
		// Sentry receives unless this string changes too.
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: EURUserEquityLevel1")
	}

	fun sentryEURUserEquityLevel2(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: EURUserEquityLevel2")
	}

	fun sentryEURUserEquityLevel3(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: EURUserEquityLevel3")
	}
	//RURuserEquity
	fun sentryRURUserEquityLevel1(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: RURUserEquityLevel1")
	}

	fun sentryRURUserEquityLevel2(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: RURUserEquityLevel2")
	}

	fun sentryRURUserEquityLevel3(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: RURUserEquityLevel3")
	}
	//USCuserEquity
	fun sentryUSCUserEquityLevel1(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: USCUserEquityLevel1")
	}

	fun sentryUSCUserEquityLevel2(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: USCUserEquityLevel2")
	}

	fun sentryUSCUserEquityLevel3(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: USCUserEquityLevel3")
	}
	//EUCuserEquity
	fun sentryEUCUserEquityLevel1(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: EUCUserEquityLevel1")
	}

	fun sentryEUCUserEquityLevel2(){
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: EUCUserEquityLevel2")
	}

	fun sentryEUCUserEquityLevel3(){
		// Like every event here, this call also leaves "metadata" set on the scope for whatever is
		// captured next.
		Sentry.configureScope { scope: Scope ->  scope.setTag("metadata","") }
		Sentry.captureMessage("event initialized: EUCUserEquityLevel3")
	}
	//EndRegion
}

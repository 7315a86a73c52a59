/*
 * How a rewarded video ended: reward earned, closed without reward, or play failure.
 */
package com.valberex.ads.callBack

enum class Outcome { REWARDED, CLOSED, FAILED }

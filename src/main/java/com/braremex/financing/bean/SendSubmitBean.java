/*
 * Response with nothing beyond BaseHttpResult's code and msg.
 */
package com.braremex.financing.bean;

import com.braremex.financing.http.BaseHttpResult;

public class SendSubmitBean extends BaseHttpResult {
}

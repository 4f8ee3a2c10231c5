/*
 * Separators for key=value&key=value strings, plus the gateway's transaction-initiation endpoint.
 */
package in.norvevo.com.avenues.lib.utility;

public class Constants {

	public static final String PARAMETER_SEP = "&";

	public static final String PARAMETER_EQUALS = "=";

	public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";
}

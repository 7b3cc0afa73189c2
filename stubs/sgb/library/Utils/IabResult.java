// Part of the billing stand-in (see IabHelper): the outcome of one call, 0 meaning success.
package sgb.library.Utils;

public class IabResult {

	int response;
	String message;

	public IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response: " + response + ")";
	}
}

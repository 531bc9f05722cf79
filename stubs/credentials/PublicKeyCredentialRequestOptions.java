// Stand-in for Play services FIDO's PublicKeyCredentialRequestOptions (the request options handed to the FIDO service).
package credentials;

public class PublicKeyCredentialRequestOptions {
}

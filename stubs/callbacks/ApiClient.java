// Stand-in for Play services' FIDO API client.
package callbacks;

public class ApiClient {
}

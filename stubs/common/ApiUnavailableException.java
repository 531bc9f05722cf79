// Stand-in for Firebase's FirebaseApiNotAvailableException.
package common;

public class ApiUnavailableException extends Exception {
}

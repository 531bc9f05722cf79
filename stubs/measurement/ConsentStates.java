// Stand-in for Google Analytics for Firebase's consent status decoding.
package measurement;

public class ConsentStates {
    public static ConsentState fromCode(char code) {
        for (ConsentState state : ConsentState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return ConsentState.UNINITIALIZED;
    }
}

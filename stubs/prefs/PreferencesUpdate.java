// Stand-in for TODO.
package prefs;

public class PreferencesUpdate {
}

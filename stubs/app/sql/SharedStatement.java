// Stand-in for TODO.
package app.sql;

public class SharedStatement {
}

// Stand-in for TODO.
package databinding;

public class ActivityStudentPlannerBinding {
}

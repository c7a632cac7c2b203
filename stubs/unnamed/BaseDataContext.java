// Stand-in for the app's BaseDataContext base class and grab-bag of static helpers; shared by several families.
package unnamed;

public abstract class BaseDataContext {
}

// Stand-in for the app's UI registry that MainViewModel keeps; none of its members is read by the code in yet.
package unnamed

class UiRegistry

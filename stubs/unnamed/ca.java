// Stand-in for kotlinx.coroutines' resume-token Symbol under R8's name: what a successful tryResume returns for completeResume.
package unnamed;

public final class ca {
}

// Stand-in for the contract ComposeUtils2 (an R8-merged class) declares that it implements, renamed: no member is called through it.
package unnamed

interface BaseContract

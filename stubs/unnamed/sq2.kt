// Stand-in for Compose UI geometry's boxed Offset under an obfuscated name: it is Offset2.
package unnamed

typealias sq2 = Offset2

// Stand-in for kotlin's Function3 under the name the select code casts a clause's registration function to: it is the real Function3.
package unnamed

typealias TriFunction = (Any?, Any?, Any?) -> Any?

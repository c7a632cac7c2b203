// Stand-in for Compose foundation's PressInteraction under R8's name: PressInteraction itself.
package unnamed

typealias t53 = PressInteraction

// Stand-in for the collector wrapper of BackgroundActionRunner kind 7 (merged kind 7): it is CollectorFacade.
package unnamed

typealias CollectorLambda = CollectorFacade

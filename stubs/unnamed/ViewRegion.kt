// Stand-in for the app's region of the cast picture that is shown (sealed): all of it (FullRegion) or a crop (CropRegion).
package unnamed

sealed interface ViewRegion

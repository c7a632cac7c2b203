// Stand-in for the app's cropped view region: only a crop of the cast picture is shown (non-members past their free quota).
package unnamed

class CropRegion : ViewRegion

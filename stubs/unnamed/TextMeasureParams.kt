// Stand-in for Compose's text field measure parameters (style, density, font resolver).
package unnamed

class TextMeasureParams(val style: Any?, val density: Any?, val fontResolver: Any?)

// Stand-in for Compose's legacy text field state: measure parameters and whether its value flow is collected.
package unnamed

class FieldState(var measureParams: TextMeasureParams) {
    var collecting = true
}

// Stand-in for Compose's text input session handle that receives field values.
package unnamed

class SessionInput {
    var last: Any? = null
}

// Stand-in for Compose's input connection callback adapter.
package unnamed

class InputCallbackAdapter(val handler: InputHandler)

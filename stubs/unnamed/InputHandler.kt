// Stand-in for Compose's platform text input request handler.
package unnamed

interface InputHandler

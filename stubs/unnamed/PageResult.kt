// Stand-in for a page of read results with the next page token.
package unnamed

class PageResult(val items: Any?, val nextToken: String?)

// Stand-in for a paged read request (source, query, page size, order, options, page token).
package unnamed

class PageRequest(val source: Any?, val query: Any?, val pageSize: Int, val order: Boolean, val options: Any?, val token: String?)

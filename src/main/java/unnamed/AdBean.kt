package unnamed

/** A feed-ad slot in a list. */
class AdBean

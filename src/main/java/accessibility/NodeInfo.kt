package accessibility

/** A node of the accessibility tree handed to the node provider's callbacks; the adapter returns none. */
class NodeInfo

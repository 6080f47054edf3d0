package mailbox

/** The accumulator of ContentLambda's kind 0 (its second argument, handed back); only its runtime class is read. */
interface Mailbox

package jobs

/** The element that ContentLambda's kind 0 folds in (its first argument); no member of it is read. */
interface CommandJob

package app.repo

/** An entry of a repository's list, known by its id (SetLambda's kind 3 tests it against an id set). */
interface RepoEntry {
    val id: String
}

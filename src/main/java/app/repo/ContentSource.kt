package app.repo

/**
 * Where the text of a bordered text card comes from (app.ui2.ContentLambda kind 2 hands it on to
 * app.nav.ContentRenderer). No file of the first commit builds that card or reads a member of its
 * source, so the type declares none.
 */
interface ContentSource

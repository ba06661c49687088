/*
 * One age picker entry; RegisterAgeFragment reads its text as the chosen age.
 */
package agepicker

class AgeItem(val text: String)

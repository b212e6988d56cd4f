/*
 * A stateless marker in fee lists that the adapter renders as a separator row.
 */
package anc.feature.registration.view.cancel

class FeeDash

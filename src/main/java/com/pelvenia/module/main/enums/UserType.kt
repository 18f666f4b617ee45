/*
 * Sorts a roles string into one of three user types by exact, case-sensitive match, with the
 * predicates built on that lookup.
 */
package com.pelvenia.module.main.enums

enum class UserType(val roles: String) {
    MAKER("MAKER"),
    INDUSTRY("INDUSTRY"),//行业用户
    PUBLIC("PUBLIC");//公众用户


    companion object {
        private fun match(roles: String?): UserType {
            for (item in values()) {
                if (item.roles == roles) return item
            }
            // Null, lowercase or unknown roles all land here, so isPublic returns true for them.
            return PUBLIC
        }

        fun isMaker(roles: String?): Boolean {
            return match(roles) == MAKER
        }

        fun isPublic(roles: String?): Boolean {
            return match(roles) == PUBLIC
        }

        fun isIndustry(roles: String?): Boolean {
            return match(roles) == INDUSTRY
        }

    }
}

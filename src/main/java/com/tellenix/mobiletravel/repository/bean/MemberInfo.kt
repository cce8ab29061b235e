package com.tellenix.mobiletravel.repository.bean

/** The member's info (no field is read yet). */
class MemberInfo

/** The user centre's info (no field is read yet). */
class CenterInfoBean

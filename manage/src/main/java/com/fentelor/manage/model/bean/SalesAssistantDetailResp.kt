package com.fentelor.manage.model.bean

/**
 * One sales assistant's details (member/salesUser/view); no field is read yet.
 */
class SalesAssistantDetailResp

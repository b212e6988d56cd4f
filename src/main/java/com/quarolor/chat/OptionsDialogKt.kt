package com.quarolor.chat
